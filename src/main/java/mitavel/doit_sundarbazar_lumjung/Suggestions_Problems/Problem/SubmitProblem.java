/*
 * Describes the JSON body of a form submission as plain objects for Gson to serialize: a webform
 * string plus a submission whose data holds five numbered entries. Each entry wraps a values
 * object with one string under the key "0", so the body takes the shape {"webform": ...,
 * "submission": {"data": {"1": {"values": {"0": ...}}}, ... up to "5"}}. Objects are built
 * bottom-up through constructors and nothing changes them afterwards. The getters only read back
 * what was passed in.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level request object; its two fields become the only two keys of the JSON body.
 */
public class SubmitProblem {
    /**
     * Written under "webform" instead of the field name, with the value passed through unchanged.
     */
    @SerializedName("webform")
    private String webForm;

    /**
     * Has no annotation, so Gson writes it under the key "submission", taken from the field name.
     */
    private Submission submission;

    public SubmitProblem(String webForm, Submission submission) {
        this.webForm = webForm;
        this.submission = submission;
    }

    public String getWebForm() {
        return webForm;
    }

    public Submission getSubmission() {
        return submission;
    }


    /**
     * Middle layer; its single field appears as "data" in the JSON.
     */
    public static class Submission{
        private Data data;

        public Submission(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }

        /**
         * Declared inside Submission rather than Data, yet Data uses it for key "5"; the name
         * resolves because Data is also a member of Submission.
         */
        public static class Fivee{
            private Values values;

            public Fivee(Values values) {
                this.values = values;
            }

            public Values getValues() {
                return values;
            }

            public static class Values{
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

        /**
         * Holds the five numbered entries; the fields are package-private, so code in this package
         * can read them without the getters.
         */
        public static class Data{
            /**
             * The keys are the digits 1 to 5, set by annotation because a digit cannot start a
             * Java field name.
             */
            @SerializedName("1")
            Onee onee;
            @SerializedName("2")
            Twoo twoo;
            @SerializedName("3")
            Threee threee;
            @SerializedName("4")
            Fourr fourr;
            @SerializedName("5")
            Fivee fivee;

            /**
             * Arguments map in order to keys "1" through "5"; a Gson with default settings leaves
             * any null entry out of the JSON entirely.
             */
            public Data(Onee onee, Twoo twoo, Threee threee, Fourr fourr, Fivee fivee) {
                this.onee = onee;
                this.twoo = twoo;
                this.threee = threee;
                this.fourr = fourr;
                this.fivee = fivee;
            }

            public Onee getOnee() {
                return onee;
            }

            public Twoo getTwoo() {
                return twoo;
            }

            public Threee getThreee() {
                return threee;
            }

            public Fourr getFourr() {
                return fourr;
            }

            public Fivee getFivee() {
                return fivee;
            }

            public static class Onee{
                private Values values;

                public Onee(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                /**
                 * Each wrapper has its own nested Values type, so an Onee.Values can't be passed
                 * to Twoo or the others, though all hold one string under "0".
                 */
                public static class Values{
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

            /**
             * Same shape as Onee, written under key "2".
             */
            public static class Twoo{
                private Values values;

                public Twoo(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values{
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

            /**
             * Same shape again, written under key "3".
             */
            public static class Threee{
                private Values values;

                public Threee(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values{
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

            /**
             * Same shape again, written under key "4".
             */
            public static class Fourr{
                private Values values;

                public Fourr(Values values) {
                    this.values = values;
                }

                public Values getValues() {
                    return values;
                }

                public static class Values{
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
