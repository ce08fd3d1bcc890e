/*
 * Declares the HTTP calls that WebClient's Retrofit proxy turns into requests against the
 * municipality site. Most are GET requests for content lists, each parsed by Gson into an
 * ArrayList of one model type. Login sends form fields, register sends a JSON body, and logout
 * sends a CSRF token header. Problem and suggestion submissions post JSON to one shared path with
 * that same header. Each method returns a Call that the caller must enqueue or execute, and
 * relative paths resolve against WebClient's base URL.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff.StaffModel;
import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginModel;
import mitavel.doit_sundarbazar_lumjung.Authentication.Login.SubmitRequest;
import mitavel.doit_sundarbazar_lumjung.Authentication.Logout.LogoutModel;
import mitavel.doit_sundarbazar_lumjung.Authentication.Register.PostRegisterModel;
import mitavel.doit_sundarbazar_lumjung.Authentication.Register.RegisterModel;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram.PDFPojo_API;
import mitavel.doit_sundarbazar_lumjung.Documents.DocumentsModel;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyNumbersModel;
import mitavel.doit_sundarbazar_lumjung.FAQ.FAQModel;
import mitavel.doit_sundarbazar_lumjung.Map.ContactUs.ContactUsModel;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.LocationCategoryModel;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.LocationInfoModel;
import mitavel.doit_sundarbazar_lumjung.Map.ResourceMapModel;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardModel;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.dashboardImage.DashBoardImageView;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesModel;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ProblemModel;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ProblemTypeModel;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.SubmitProblem;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.ComplaintsModel;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.PostSuggestionsModel;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface WebInterface {

    /**
     * Representatives
     * */

    @GET("elected-officials-api")
    Call<ArrayList<RepresentativesModel>> getRepresentatives();


    /**
     * Login
     * */

    @FormUrlEncoded
    @POST("restme/user/login")
    Call<LoginModel> login(@Field("username") String username,
                           @Field("password") String password);


    /**
     * Logout
     * */

    @POST("restme/user/logout")
    Call<LogoutModel> logout(@Header("X-CSRF-Token") String xCsrfToken);

    /**
     * Register
     * */
    @POST("restme/user/register")
    Call<RegisterModel> register(@Body PostRegisterModel postRegisterModel);

    /**
     * Password
     * */
    @FormUrlEncoded
    @POST("restme/user/request_new_password")
    Call<ArrayList<Object>> requestPassword(@Field("name") String username);

    /**
     * ProblemTypes
     * */
    @GET("restme/taxonomy_term?parameters[vid]= 11")
    Call<ArrayList<ProblemTypeModel>> getProblemTypes();

    /**
     * Problems
     * */
    @GET("problem-registration-api")
    Call<ArrayList<ProblemModel>> getProblems();

    /**
     * Shares its path and header with postSuggestions. The two differ only in the body type
     * serialized to JSON and in the model type they are declared with.
     */
    @POST("restme/submission")
    Call<PostSuggestionsModel> postProblems(@Header("X-CSRF-Token") String headerParam,
                                                      @Body SubmitProblem problem);
    /**
     * Suggestions
     * */
    @GET("restme/taxonomy_term?parameters[vid]= 13")
    Call<ArrayList<SuggestionsModel>> getSuggestions();

    /**
     * Takes a SubmitRequest from the login package as its body, yet posts to the same submission
     * path as postProblems.
     */
    @POST("restme/submission")
    Call<PostSuggestionsModel> postSuggestions(@Header("X-CSRF-Token") String headerParam,
                                                  @Body SubmitRequest request);

    /**
     * The content endpoints from here on take no parameters or only a path segment, and each
     * returns its whole list in one response. An empty JSON array gives an empty ArrayList.
     */
    @GET("introduction-api")
    Call<ArrayList<IntroductionModel>> getIntroduction();

    @GET("staff-api")
    Call<ArrayList<StaffModel>> getStaff();

    /**
     * Retrofit URL-encodes wardID and puts it in as a path segment, so a value of 3 requests
     * ward-officials-api/3.
     */
    @GET("ward-officials-api/{wardID}")
    Call<ArrayList<WardDetail>> getWardDetail(@Path("wardID") String wardID);

    @GET("contact-api")
    Call<ArrayList<ContactUsModel>> getMunicipalityInfo();

    @GET("services-api")
    Call<ArrayList<ServicesModel>> getServicesWeb();

    @GET("slider-api")
    Call<ArrayList<DashBoardImageView>> getGallery();

    @GET("articles-api")
    Call<ArrayList<NewsModelWeb>> getNewsWeb();

    @GET("wards-api")
    Call<ArrayList<WardModel>> getWard();

    @GET("karyakram_and_pariyojana_api")
    Call<ArrayList<PDFPojo_API>> getPdf();

    /**
     * The three taxonomy_term calls differ only in the vid value in the literal query string (11,
     * 13 and 10) and in the model type Gson fills. The space after each equals sign is part of
     * that literal and is sent encoded.
     */
    @GET("restme/taxonomy_term?parameters[vid]= 10")
    Call<ArrayList<LocationCategoryModel>> getLocationCategory();

    /**
     * termID replaces {tid} in the path after URL encoding.
     */
    @GET("important-places-api/{tid}")
    Call<ArrayList<LocationInfoModel>> getLocationInfo(@Path("tid") String termID);

    @GET("resource-map-api")
    Call<ArrayList<ResourceMapModel>> getGISMap();

    @POST
    Call<ArrayList<PDFPojo_API>> getProgramPDF(@Url String url);

    @GET("faq-api")
    Call<ArrayList<FAQModel>> getFAQs();

    @GET("complaint-api")
    Call<ArrayList<ComplaintsModel>> getComplaints();

    @GET("emergency-numbers-api")
    Call<ArrayList<EmergencyNumbersModel>> getEmergencyNumbers();

    @GET("documents-api")
    Call<ArrayList<DocumentsModel>> getDocuments();

}
