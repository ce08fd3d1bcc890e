/*
 * Defines the local database: its file name, its schema version, and one nested class for each of
 * five tables holding the table name, the column names and a CREATE TABLE statement. DbOpenHelper
 * runs these CREATE_TABLE strings in onCreate and uses the same constants as ContentValues keys
 * and as cursor column lookups. Changing a name here therefore changes both the schema and every
 * read and write. Devices that already have the database only get a changed schema when DB_VERSION
 * is raised, and that drops and recreates every table.
 */
package mitavel.doit_sundarbazar_lumjung.OfflineDatabase;

public class DbSetUp {
    /**
     * This is the name of the database file in the app's database directory. Changing it starts a
     * new, empty database; it does not rename the old file.
     */
    public static final String DB_NAME = "doit.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * all five tables with their rows and recreates them. Setting it below the stored version
     * makes opening fail, because onDowngrade is not overridden and its default throws.
     */
    public static final int DB_VERSION = 1;
    /**
     * Declared abstract so it cannot be instantiated; it only groups constants.
     */
    public static abstract  class EmergencyNumber {
        public static final String TABLE_EMERGENCY_NUMBER = "Emergency_Number";
        public static final String ID = "ID";
        public static final String Title = "Title";
        public static final String Address = "Address";
        public static final String Phone_Number = "Phone_Number";
        /**
         * The concatenation produces lines such as "ID INTEGER PRIMARY KEY AUTOINCREMENT". SQLite
         * gives VARCHAR columns text affinity and does not enforce the length, so longer strings
         * are still accepted. The explicit NULL allows missing values.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_EMERGENCY_NUMBER + " ( " +
        ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
        Title + " VARCHAR(250) " + " NULL, " +
        Address + " VARCHAR(250) " + " NULL, " +
        Phone_Number + " VARCHAR(100) " + " NULL " + ")";


    }
    public static abstract class Sewaharu {
        public static final String TABLE_SEWAHARU = "Sewa_Haru";
        public static final String ID = "ID";
        public static final String Title = "Title";
        public static  final String Body = "Body";
        public static final String Language = "Language";
        public static final String SewaPrakar = "SewaPrakar";
        public static final String Aawashayk_Kagajat = "Aawashayk_Kagajat";
        public static final String Responsibilities_Person = "Responsibilities_Person";
        public static final String SewaDiney_Karyalaya = "SewaDiney_Karyalaya";
        public static final String SewaSulka = "SewaSulka";
        public static final String SewaSamaya = "SewaSamaya";
        /**
         * Nine content columns plus ID. Aawashayk_Kagajat and SewaSamaya are declared
         * VARCHAR(1000) and the others VARCHAR(250), a difference SQLite does not enforce.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_SEWAHARU + " ( " +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Title + " VARCHAR(250) " + " NULL, " +
                Body + " VARCHAR(250) " + " NULL, " +
                Language + " VARCHAR(250) " + " NULL, " +
                SewaPrakar + " VARCHAR(250) " + " NULL, " +
                Aawashayk_Kagajat + " VARCHAR(1000) " + " NULL, " +
                Responsibilities_Person + " VARCHAR(250) " + " NULL, " +
                SewaDiney_Karyalaya + " VARCHAR(250) " + " NULL, " +
                SewaSulka + " VARCHAR(250) " + " NULL, " +
                SewaSamaya + " VARCHAR(1000) " + " NULL " + ")";
    }
    //->introduction table create
    public static abstract class HamroBaremaParichaya {
        /**
         * The introduction table holds only Title and Body, both declared VARCHAR(1000).
         */
        public static final String TABLE_HamroBaremaParichaya = "HamroBaremaParichaya";
        public static final String ID = "ID";
        public static final String Title = "Title";
        public static final String Body = "Body";
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_HamroBaremaParichaya + " ( " +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Title + " VARCHAR(1000) " + " NULL, " +
                Body + " VARCHAR(1000) " + " NULL " + ")";

    }
    public static abstract class  HamroBaremaParichayaRepressentives {
        public static final String TABLE_HamroBaremaParichayaRepressentives = "HamroBaremaParichayaRepressentives";
        public static final String ID = "ID";
        public static final String TITLE = "Title";
        public static final String BODY = "Body";
        /**
         * These names are matched by SQLite without regard to case, so this table's "Body" and the
         * staff table's "BODY" are spelled differently but follow the same rule.
         */
        public static final String DESIGINATION = "DESIGINATION";
        public static final String PHONE = "PHONE";
        public static final String PHOTO = "PHOTO";
        public static final String EMAIL = "EMAIL";
        public static final String SECTION = "SECTION";
        public static final String TENURE = "TENURE";
        /**
         * Has SECTION and TENURE in addition to the columns the staff table has.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_HamroBaremaParichayaRepressentives + " ( " +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                TITLE + " VARCHAR(250) " + " NULL, " +
                BODY + " VARCHAR(250) " + " NULL, " +
                DESIGINATION + " VARCHAR(250) " + " NULL, " +
                PHONE + " VARCHAR(250) " + " NULL, " +
                PHOTO + " VARCHAR(250) " + " NULL, " +
                EMAIL + " VARCHAR(250) " + " NULL, " +
                SECTION + " VARCHAR(250) " + " NULL, " +
                TENURE + " VARCHAR(250) " + " NULL " + ")";
    }
    /**
     * Same shape as the representatives table without SECTION and TENURE, and with the photo
     * column named IMAGE instead of PHOTO.
     */
    public static abstract class HamroBaremaParichayaJanapratinidhi{
        public static final String TABLE_HamroBaremaParichayaJanapratinidhi = "HamroBaremaParichayaJanapratinidhi";
        public static final String ID = "ID";
        public static final String Title = "Title";
        public static final String BODY="BODY";
        public static final String DESIGINATION = "DESIGINATION";
        public static final String EMAIL = "EMAIL";
        public static final String IMAGE = "IMAGE";
        public static final String PHONE = "PHONE";
        /**
         * Column order here differs from the insert order in insertStaffTable, which does not
         * matter because ContentValues and the cursor both work by column name.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_HamroBaremaParichayaJanapratinidhi + " ( " +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Title + " VARCHAR(250) " + " NULL, " +
                BODY + " VARCHAR(250) " + " NULL, " +
                DESIGINATION + " VARCHAR(250) " + " NULL, " +
                EMAIL + " VARCHAR(250) " + " NULL, " +
                IMAGE + " VARCHAR(250) " + " NULL, " +
                PHONE + " VARCHAR(250) " + " NULL " + ")";
    }
}
