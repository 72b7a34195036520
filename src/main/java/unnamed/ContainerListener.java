package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

/** {@link PoolingContainerListener} under another name. */
public interface ContainerListener extends PoolingContainerListener {
}
