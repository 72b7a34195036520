/*
 * Holds one BlendModeColorFilter in a final field set by the constructor.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public class BlendFilterHolder {

  public final BlendModeColorFilter filter;
  public BlendFilterHolder(BlendModeColorFilter filter) {
    this.filter = filter;
  }

}
