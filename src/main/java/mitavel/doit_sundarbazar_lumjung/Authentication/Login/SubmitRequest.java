/*
 * Holds a form-submission request body for Gson: a "webform" name plus nested data with four
 * entries keyed "1" to "4", each wrapping a single string under key "0". Serialized, it takes the
 * shape {"webform":…,"submission":{"data":{"1":{"values":{"0":…}},…}}}. Objects are built inside
 * out, Values into an entry, entries into Data, Data into Submission, and are only read back
 * through getters.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import com.google.gson.annotations.SerializedName;

public class SubmitRequest {
    /**
     * The JSON key is lowercase "webform" while the Java field is camel-cased.
     */
    @SerializedName("webform")
    private String webForm;

    private Submission submission;

    public SubmitRequest(String webform, Submission submission) {
        this.webForm = webform;
        this.submission = submission;
    }

    public String getWebForm() {
        return webForm;
    }

    public Submission getSubmission() {
        return submission;
    }

    public static class Submission {
        private Data data;

        public Submission(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }

        public static class Data {
            @SerializedName("1")
            Onee onee;
            @SerializedName("2")
            Twoo twoo;
            @SerializedName("3")
            Threee threee;
            @SerializedName("4")
            Fourr fourr;

            /**
             * The four entry types have the same shape but are distinct classes, so the
             * constructor's parameter types determine which value ends up under which numeric key.
             */
            public Data(Onee one, Twoo twoo, Threee threee, Fourr fourr) {
                this.onee = one;
                this.twoo = twoo;
                this.threee = threee;
                this.fourr = fourr;
            }

            public Onee getOnee() {
                return onee;
            }

            public Threee getThreee() {
                return threee;
            }

            public Fourr getFourr() {
                return fourr;
            }

            public Twoo getTwoo() {
                return twoo;
            }

            /**
             * Each entry class has its own nested Values type; they are not interchangeable, so a
             * Twoo needs a Twoo.Values even though every Values holds just one string.
             */
            public static class Twoo {
                private Values values;

                public Twoo(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values {
                    /**
                     * Gson writes this as the key "0", so new Twoo(new Values("text")) serializes
                     * as {"values":{"0":"text"}}.
                     */
                    @SerializedName("0")
                    String zeroo;

                    public Values(String zeroo) {
                        this.zeroo = zeroo;
                    }

                    public String getZeroo() {
                        return zeroo;
                    }
                }
            }

            public static class Fourr {
                private Values values;

                public Fourr(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values {
                    @SerializedName("0")
                    String zeroo;

                    public Values(String zeroo) {
                        this.zeroo = zeroo;
                    }

                    public String getZeroo() {
                        return zeroo;
                    }
                }
            }

            public static class Threee {
                private Values values;

                public Threee(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values {
                    @SerializedName("0")
                    String zeroo;

                    public Values(String zeroo) {
                        this.zeroo = zeroo;
                    }

                    public String getZeroo() {
                        return zeroo;
                    }
                }
            }

            public static class Onee {
                private Values values;

                public Onee(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values {
                    @SerializedName("0")
                    private String zeroo;

                    public Values(String zeroo) {
                        this.zeroo = zeroo;
                    }

                    public String getZeroo() {
                        return zeroo;
                    }
                }
            }
        }
    }
}
