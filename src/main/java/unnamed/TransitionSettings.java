package unnamed;

import com.bumptech.glide.TransitionOptions;

/** Glide's {@link TransitionOptions}. */
public abstract class TransitionSettings<CHILD extends TransitionSettings<CHILD, TranscodeType>, TranscodeType>
        extends TransitionOptions<CHILD, TranscodeType> {
}
