package unnamed;

/**
 * 에러 처리 유틸리티 클래스
 */
public final class Errors {
    /**
     * 접두사 뒤에 값을 붙인 메시지로 IllegalStateException을 던진다.
     *
     * @param level 메시지 끝에 붙는 값
     * @param prefix 예외 메시지 접두사
     */
    public static void fail(int level, String prefix) {
        // The value is appended with no separator, so prefix "x" and level 3 give "x3".
        String message = new StringBuilder(prefix).append(level).toString();
        throw new IllegalStateException(message);
    }

    /** A bound layout's root carries a tag of another layout. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
