package q.rorbin.badgeview;

/**
 * Wrapper class for the resources used in this library.
 */
public final class R {
    private R() {} // prevent instantiation

    /**
     * Wrapper class for string resources.
     */
    public static final class string {
        private string() {} // prevent instantiation

        /**
         * Resource id of the application's name.
         */
        public static final int app_name = 2131623988;
    }
}
