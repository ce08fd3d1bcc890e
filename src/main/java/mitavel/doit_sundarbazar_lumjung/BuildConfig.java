package mitavel.doit_sundarbazar_lumjung;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mitavel.doit_babaimun";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "babaimun";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final Boolean DEBUG_MODE = false;
  public static final String BASEURL = "http:/municipality.example/";
  public static final String PROBLEM_TYPE = "11";
  public static final String SUGGESTION_TYPE = "13";
  public static final String IMPORTANT_PLACES = "10";
  public static final String WEBURL = "http://municipality.example/poll-web-view";
}
