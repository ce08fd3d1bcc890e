/*
 * Declares the Retrofit calls made through RestClient: a form-encoded post of a device IMEI and a
 * token, and a multipart problem report.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.PostProblemModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RestInterface {

    @FormUrlEncoded
    @POST("api/getfcmkey")
    Call<GlobalResponse> saveFcmKey(
            @Field("imei") String imei,
            @Field("token") String token
    );


    /**
     * The caller must wrap each text field as a RequestBody. The image travels as a separate file
     * part, and that part carries its own part name, so the annotation gives none.
     */
    @Multipart
    @POST("postMunicipalityProblem")
    Call<PostProblemModel> postProblem(
            @Part("MUNICIPALITY_ID") RequestBody municipality_slug,
            @Part("WARD_NO") RequestBody ward_id,
            @Part("TYPE") RequestBody problem_type_id,
            @Part("IMEI") RequestBody imei,
            @Part("DESCRIPTION") RequestBody descrption,
            @Part("NOTIFICATION_ID") RequestBody notification_id,
            @Part MultipartBody.Part image
    );

}
