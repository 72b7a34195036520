package unnamed;

/**
 * 재조합 트리거용 Lambda
 *
 * 호출되면 갱신된 changed 플래그로 ReusableSlots.reusableContent()를 다시 호출한다.
 */
public final class RecomposeLambda implements Function2 {
    public final Modifier3 modifier;

    public final Function2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public RecomposeLambda(Modifier3 m, Function2 content, int changed, int mask) {
        this.modifier = m;
        this.content = content;
        this.changedFlags = changed;
        this.defaultFlags = mask;
    }

    /**
     * Composer와 changed 값을 받아 재조합을 트리거한다.
     *
     * @param $composer Composer 인스턴스
     * @param $changed changed 값 (사용하지 않음)
     * @return Unit.INSTANCE
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int _changed = ((Integer) $changed).intValue();

        // The incoming $changed is ignored. The flags are rebuilt from the captured value with bit
        // 0 set, so captured flags of 6 are passed as 7.
        _changed = ComposeUtil.updateChangedFlags(this.changedFlags | 1);

        final Composer composer2 = composer;
        // 갱신된 changed 비트 마스크로 재조합 트리거
        ReusableSlots.reusableContent(this.modifier, this.content, composer2, _changed, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
