/*
 * Stores five kinds of municipality content in a local SQLite database: emergency numbers,
 * services, introduction text, representatives and staff. Each kind has a pair of methods. The
 * insert method turns a model into ContentValues keyed by the column constants from DbSetUp, and
 * the read method runs SELECT * and rebuilds a list of models from the cursor, finding each column
 * by name. Table names, column names and the schema version all come from DbSetUp, so the schema
 * and this access code must change together. Every public data method opens the database, does one
 * job and closes it again, so no open handle is shared between calls.
 */
package mitavel.doit_sundarbazar_lumjung.OfflineDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff.StaffModel;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyNumbersModel;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbSetUp.EmergencyNumber;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbSetUp.HamroBaremaParichaya;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbSetUp.HamroBaremaParichayaJanapratinidhi;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbSetUp.HamroBaremaParichayaRepressentives;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbSetUp.Sewaharu;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesModel;

import java.util.ArrayList;
import java.util.List;

public class DbOpenHelper extends SQLiteOpenHelper {
    public DbOpenHelper(Context context) {
        // The null cursor factory gives default cursors. SQLiteOpenHelper compares the version
        // passed here with the one stored in the file to decide whether to call onCreate,
        // onUpgrade or neither.
        super(context, DbSetUp.DB_NAME, null, DbSetUp.DB_VERSION);
    }

    /**
     * Runs once, when no database file named DB_NAME exists yet. The five CREATE TABLE statements
     * share one transaction. If any of them throws, endTransaction runs without
     * setTransactionSuccessful and rolls all of them back, so no partial schema is left behind.
     */
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.execSQL(EmergencyNumber.CREATE_TABLE);
            sqLiteDatabase.execSQL(Sewaharu.CREATE_TABLE);
            sqLiteDatabase.execSQL(HamroBaremaParichayaRepressentives.CREATE_TABLE);
            sqLiteDatabase.execSQL(HamroBaremaParichaya.CREATE_TABLE);
            sqLiteDatabase.execSQL(HamroBaremaParichayaJanapratinidhi.CREATE_TABLE);
            sqLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }
    /**
     * Drops every content table when the stored version is older than DB_VERSION and creates them
     * again. IF EXISTS keeps a missing table from raising an error partway through the list.
     */
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // This outer transaction also covers the nested one that onCreate begins. The drops and
        // the new tables therefore commit together or not at all, and every stored row is lost
        // whenever the version goes up.
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+DbSetUp.EmergencyNumber.TABLE_EMERGENCY_NUMBER);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+DbSetUp.Sewaharu.TABLE_SEWAHARU);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+DbSetUp.HamroBaremaParichayaRepressentives.TABLE_HamroBaremaParichayaRepressentives);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+DbSetUp.HamroBaremaParichaya.TABLE_HamroBaremaParichaya);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+DbSetUp.HamroBaremaParichayaJanapratinidhi.TABLE_HamroBaremaParichayaJanapratinidhi);
            // Calling onCreate directly reuses the same CREATE_TABLE strings, so an upgraded
            // database ends up with exactly the schema of a fresh install.
            onCreate(sqLiteDatabase);
            sqLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }

    public void insertEmergencyNumber(EmergencyNumbersModel model){
        // Logs the whole model as Gson JSON before writing, which shows the exact field values
        // that are about to be stored.
        Log.d("skjfs",new Gson().toJson(model));
        // Each insert gets its own writable handle and closes it at the end. The next call to
        // getWritableDatabase then opens the file again.
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The ID column is left out so AUTOINCREMENT assigns it. A getter that returns null is
        // stored as SQL NULL, which the column definitions allow.
        contentValues.put(EmergencyNumber.Title,model.getTitle());
        contentValues.put(EmergencyNumber.Phone_Number,model.getPhone_number());
        contentValues.put(EmergencyNumber.Address,model.getAddress());
        // No duplicate check or conflict clause is used, so inserting the same model twice gives
        // two rows with different IDs.
        database.insert(DbSetUp.EmergencyNumber.TABLE_EMERGENCY_NUMBER,null,contentValues);
        Log.d("iosf","insertSuccesffully");
        database.close();
    }
    /**
     * Returns every stored emergency number as a new model. There is no ORDER BY, so the row order
     * is whatever SQLite yields.
     */
    public List<EmergencyNumbersModel> getAllEmergencyNumberData(){
        List<EmergencyNumbersModel> modelList = new ArrayList<>();
        // A writable handle is used even though this method only reads. It is closed before
        // returning, so the list, not the cursor, carries the data out.
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + DbSetUp.EmergencyNumber.TABLE_EMERGENCY_NUMBER;
        Cursor cursor = database.rawQuery(selectQuery,null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned rather than null.
        if (cursor.moveToFirst()){
        do {
            EmergencyNumbersModel emergencyNumbersModel = new EmergencyNumbersModel();
            // Columns are looked up by name, so the column order of SELECT * does not matter. If a
            // name is not in the table, getColumnIndex returns -1 and getString then fails. Null
            // cells come back as null strings.
            emergencyNumbersModel.setTitle(cursor.getString(cursor.getColumnIndex(EmergencyNumber.Title)));
            emergencyNumbersModel.setAddress(cursor.getString(cursor.getColumnIndex(EmergencyNumber.Address)));
            emergencyNumbersModel.setPhone_number(cursor.getString(cursor.getColumnIndex(EmergencyNumber.Phone_Number)));
            modelList.add(emergencyNumbersModel);
        }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return  modelList;
    }
    /**
     * Copies all nine service fields into the Sewa_Haru columns. The model's getters map onto the
     * table's own column names; for example, getRequired_documents goes to Aawashayk_Kagajat and
     * getService_cost goes to SewaSulka.
     */
    public void insertServiceModel(ServicesModel model){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Sewaharu.Title,model.getTitle());
        contentValues.put(Sewaharu.Body,model.getBody());
        contentValues.put(Sewaharu.Language,model.getLanguage());
        contentValues.put(Sewaharu.SewaPrakar,model.getService_type());
        contentValues.put(Sewaharu.Aawashayk_Kagajat,model.getRequired_documents());
        contentValues.put(Sewaharu.Responsibilities_Person,model.getService_representative());
        contentValues.put(Sewaharu.SewaDiney_Karyalaya,model.getService_office());
        contentValues.put(Sewaharu.SewaSulka,model.getService_cost());
        contentValues.put(Sewaharu.SewaSamaya,model.getService_time());
        database.insert(Sewaharu.TABLE_SEWAHARU,null,contentValues);
        Log.d("iosf","insertSuccesffully");
        database.close();
    }
    /**
     * Same read pattern as getAllEmergencyNumberData.
     */
    public List<ServicesModel> getAllServiceModel(){
        List<ServicesModel> modelList = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + Sewaharu.TABLE_SEWAHARU;
        Cursor cursor = database.rawQuery(selectQuery,null);
        if (cursor.moveToFirst()){
            do {
                ServicesModel servicesModel = new ServicesModel();
                servicesModel.setTitle(cursor.getString(cursor.getColumnIndex(Sewaharu.Title)));
                servicesModel.setBody(cursor.getString(cursor.getColumnIndex(Sewaharu.Body)));
                servicesModel.setLanguage(cursor.getString(cursor.getColumnIndex(Sewaharu.Language)));
                // Each setter reads the column that insertServiceModel wrote for the same field.
                // The two mappings must stay in step, because a swapped pair would silently move
                // values between fields.
                servicesModel.setRequired_documents(cursor.getString(cursor.getColumnIndex(Sewaharu.Aawashayk_Kagajat)));
                servicesModel.setService_time(cursor.getString(cursor.getColumnIndex(Sewaharu.SewaSamaya)));
                servicesModel.setService_cost(cursor.getString(cursor.getColumnIndex(Sewaharu.SewaSulka)));
                servicesModel.setService_type(cursor.getString(cursor.getColumnIndex(Sewaharu.SewaPrakar)));
                servicesModel.setService_office(cursor.getString(cursor.getColumnIndex(Sewaharu.SewaDiney_Karyalaya)));
                servicesModel.setService_representative(cursor.getString(cursor.getColumnIndex(Sewaharu.Responsibilities_Person)));


                modelList.add(servicesModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return  modelList;
    }
    /**
     * The introduction table has only two content columns besides the generated ID: title and
     * body.
     */
    public void insertIndroctionTable(IntroductionModel introductionModel){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(HamroBaremaParichaya.Title,introductionModel.getTitle());
        contentValues.put(HamroBaremaParichaya.Body,introductionModel.getBody());
        database.insert(HamroBaremaParichaya.TABLE_HamroBaremaParichaya,null,contentValues);
        database.close();
    }
    /**
     * Returns all introduction rows as models. An empty table gives an empty list.
     */
    public List<IntroductionModel> getIntrodutionModel(){
        List<IntroductionModel> introductionModelList  = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String selectedQuery = "SELECT * FROM "+ HamroBaremaParichaya.TABLE_HamroBaremaParichaya;
        Cursor cursor  = database.rawQuery(selectedQuery,null);
        if (cursor.moveToFirst()) {
            do {
                IntroductionModel model = new IntroductionModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex(HamroBaremaParichaya.Title)));
                model.setBody(cursor.getString(cursor.getColumnIndex(HamroBaremaParichaya.Body)));
                introductionModelList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return  introductionModelList;

    }
    /**
     * Writes all eight representative fields, including SECTION and TENURE, into the
     * representatives table.
     */
    public void insertRepresentativePerson(RepresentativesModel representativesModel){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values  = new ContentValues();
        values.put(HamroBaremaParichayaRepressentives.TITLE,representativesModel.getTitle());
        values.put(HamroBaremaParichayaRepressentives.BODY, representativesModel.getBody());
        values.put(HamroBaremaParichayaRepressentives.DESIGINATION, representativesModel.getDesignation());
        values.put(HamroBaremaParichayaRepressentives.EMAIL, representativesModel.getEmail());
        values.put(HamroBaremaParichayaRepressentives.PHONE, representativesModel.getPhone());
        values.put(HamroBaremaParichayaRepressentives.PHOTO, representativesModel.getPhoto());
        values.put(HamroBaremaParichayaRepressentives.SECTION, representativesModel.getSection());
        values.put(HamroBaremaParichayaRepressentives.TENURE, representativesModel.getTenure());
        sqLiteDatabase.insert(HamroBaremaParichayaRepressentives.TABLE_HamroBaremaParichayaRepressentives,null,values);
        sqLiteDatabase.close();
    }
    public List<RepresentativesModel>getAllRepresentatives(){
        List<RepresentativesModel> representativesModelList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM "+ DbSetUp.HamroBaremaParichayaRepressentives.TABLE_HamroBaremaParichayaRepressentives;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,null);
        // The variable is declared outside the loop but gets a new instance on each row, so every
        // list entry is a separate object.
        RepresentativesModel representativesModel;
        if (cursor.moveToFirst()) {
            do {
                representativesModel = new RepresentativesModel();
                representativesModel.setTitle(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.TITLE))));
                representativesModel.setBody(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.BODY))));
                representativesModel.setDesignation(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.DESIGINATION))));
                representativesModel.setPhone(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.PHONE))));
                representativesModel.setPhoto(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.PHOTO))));
                representativesModel.setEmail(cursor.getString((cursor.getColumnIndex(HamroBaremaParichayaRepressentives.EMAIL))));
                representativesModelList.add(representativesModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return representativesModelList;
    }
    /**
     * Staff rows go into the Janapratinidhi table. The StaffModel *_staff getters map one to one
     * onto its columns, and the photo is stored in the IMAGE column.
     */
    public void insertStaffTable(StaffModel model){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(HamroBaremaParichayaJanapratinidhi.Title,model.getTitle_staff());
        contentValues.put(HamroBaremaParichayaJanapratinidhi.BODY,model.getBody_staff());
        contentValues.put(HamroBaremaParichayaJanapratinidhi.DESIGINATION,model.getDesignation_staff());
        contentValues.put(HamroBaremaParichayaJanapratinidhi.EMAIL,model.getEmail_staff());
        contentValues.put(HamroBaremaParichayaJanapratinidhi.PHONE,model.getPhone_staff());
        contentValues.put(HamroBaremaParichayaJanapratinidhi.IMAGE,model.getPhoto_staff());
        database.insert(HamroBaremaParichayaJanapratinidhi.TABLE_HamroBaremaParichayaJanapratinidhi,null,contentValues);
        database.close();
    }
    public List<StaffModel> getStaffDetail(){
        List<StaffModel> staffModelList = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM "+ HamroBaremaParichayaJanapratinidhi.TABLE_HamroBaremaParichayaJanapratinidhi;
        Cursor cursor = database.rawQuery(selectQuery,null);
        if(cursor.moveToFirst()){
            do{
                // A new StaffModel is created for each row, filled from the columns that
                // insertStaffTable writes, and appended in cursor order.
                StaffModel staffModel = new StaffModel();
                staffModel.setTitle_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.Title)));
                staffModel.setBody_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.BODY)));
                staffModel.setDesignation_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.DESIGINATION)));
                staffModel.setPhone_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.PHONE)));
                staffModel.setEmail_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.EMAIL)));
                staffModel.setPhoto_staff(cursor.getString(cursor.getColumnIndex(HamroBaremaParichayaJanapratinidhi.IMAGE)));
                staffModelList.add(staffModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return staffModelList;
    }
    /**
     * Removes every row from all five tables but keeps the tables themselves. Because the IDs use
     * AUTOINCREMENT, SQLite keeps the highest ID it has used, so rows inserted afterwards get IDs
     * above the old ones instead of starting again at 1.
     */
    public void deleteAll(){
        SQLiteDatabase database  = this.getWritableDatabase();
        // A null where clause makes delete remove every row in the table.
        database.delete(EmergencyNumber.TABLE_EMERGENCY_NUMBER,null,null);
        database.delete(Sewaharu.TABLE_SEWAHARU,null,null);
        database.delete(HamroBaremaParichaya.TABLE_HamroBaremaParichaya,null,null);
        database.delete(HamroBaremaParichayaRepressentives.TABLE_HamroBaremaParichayaRepressentives,null,null);
        database.delete(HamroBaremaParichayaJanapratinidhi.TABLE_HamroBaremaParichayaJanapratinidhi,null,null);
        database.execSQL("DELETE FROM "+EmergencyNumber.TABLE_EMERGENCY_NUMBER);
        database.execSQL("DELETE FROM "+HamroBaremaParichaya.TABLE_HamroBaremaParichaya);
        database.execSQL("DELETE FROM "+HamroBaremaParichayaRepressentives.TABLE_HamroBaremaParichayaRepressentives);
        database.execSQL("DELETE FROM "+HamroBaremaParichayaJanapratinidhi.TABLE_HamroBaremaParichayaJanapratinidhi);
        database.execSQL("DELETE FROM "+Sewaharu.TABLE_SEWAHARU);

        // Closing the handle here follows the other methods; later calls reopen the database.
        database.close();
    }
}
