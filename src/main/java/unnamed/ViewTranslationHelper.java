package unnamed;

import android.view.View;

/**
 * 뷰의 번역 콜백(ViewTranslationCallback)을 설정하거나 해제하는 헬퍼
 */
public final class ViewTranslationHelper {
    /**
     * The helper is stateless, so this single instance is enough.
     */
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * 번역 콜백 제거
     *
     * @param view 대상 뷰
     */
    public final void clearTranslationCallback(View view) {
        // clearViewTranslationCallback and setViewTranslationCallback need Android API level 31 or
        // higher.
        view.clearViewTranslationCallback();
    }

    /**
     * 번역 콜백 설정
     *
     * DefaultTranslationCallback을 뷰의 번역 콜백으로 설정한다.
     *
     * @param view 대상 뷰
     */
    public final void setTranslationCallback(View view) {
        // Every view gets the same shared callback instance.
        DefaultTranslationCallback defaultTranslationCallback = DefaultTranslationCallback.INSTANCE;

        defaultTranslationCallback = DefaultTranslationCallback.INSTANCE;

        view.setViewTranslationCallback(defaultTranslationCallback);
    }
}
