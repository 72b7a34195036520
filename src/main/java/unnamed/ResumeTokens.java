package unnamed;

// Resume token symbol and unwrapping of exceptionally completed results
public final class ResumeTokens {

    /**
     * One instance for the whole process, created when the class loads.
     */
    public static final jf7 resumeToken = new jf7("RESUME_TOKEN");

    public static Object unwrapResult(Object obj) {
        // mt0 results are unwrapped through ResultHolder.a; anything else passes through
        // unchanged.
        if (obj instanceof mt0) {
            return ResultHolder.a(((mt0) obj).a);
        }
        return obj;
    }
}
