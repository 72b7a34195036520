/*
 * Geometry helpers for directional focus search that compare a source rect with candidate rects.
 * They test whether a rect lies in the direction, whether it overlaps the source's beam, and how
 * far away it is along and across the direction. beamBeats combines the beam and distance tests to
 * prefer one rect over another. Every method that takes a direction passes any other value to
 * f70.a, then returns false or 0. BeamComparator orders items by their bounds alone.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

// Directions: 17 = left, 33 = up, 66 = right, 130 = down.
public final class FocusFinder {

    // Whether the first rect is a better choice than the second because only it lies in the source's beam.
    public static boolean beamBeats(int direction, Rect source, Rect first, Rect second) {
        // True is possible only when first is inside the beam and second is outside it. Every
        // other combination reaches the final false.
        boolean firstInBeam = beamsOverlap(direction, source, first);
        if (!beamsOverlap(direction, source, second) && firstInBeam) {
            // If second is outside the beam but not fully past the source's leading edge, first
            // wins at once. For down, source.bottom 50 and second.top 40 means second starts above
            // the source's bottom, so true is returned.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            return false;
                        }
                        if (source.bottom > second.top) {
                            return true;
                        }
                    } else if (source.right > second.left) {
                        return true;
                    }
                } else if (source.top < second.bottom) {
                    return true;
                }
            } else if (source.left < second.right) {
                return true;
            }
            // Only up and down reach this distance check, so for left and right first has already
            // won. For up and down, first wins only when it is closer along the direction than
            // second's far edge.
            if (direction != 17 && direction != 66) {
                int distance = majorAxisDistance(direction, source, first);
                int edge;
                int otherEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                                return false;
                            }
                            edge = second.bottom;
                            otherEdge = source.bottom;
                        } else {
                            edge = second.right;
                            otherEdge = source.right;
                        }
                    } else {
                        edge = source.top;
                        otherEdge = second.top;
                    }
                } else {
                    edge = source.left;
                    otherEdge = second.left;
                }
                // Example for up: source.top 100 and first.bottom 80 give distance 20, and
                // second.top 50 gives a span of 50, so first wins. With first.bottom 40 the
                // distance is 60, which is not below 50, so false is returned. A zero or negative
                // span becomes 1, and then first wins only at distance 0.
                if (distance >= Math.max(1, edge - otherEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Whether the rect overlaps the source on the axis perpendicular to the direction.
    public static boolean beamsOverlap(int direction, Rect source, Rect rect) {
        // Left and right leave the labelled block and compare vertical spans; up and down compare
        // horizontal spans. Both tests are inclusive, so source top 0 bottom 10 and rect top 10
        // bottom 20 overlap.
        horizontal: {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction == 66) {
                        break horizontal;
                    }
                    if (direction != 130) {
                        f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                }
                return rect.right >= source.left && rect.left <= source.right;
            }
        }
        return rect.bottom >= source.top && rect.top <= source.bottom;
    }

    /**
     * A rect qualifies when its far edge lies beyond the source's far edge and its near edge lies
     * beyond the source's near edge or past the source entirely.
     */
    public static boolean isCandidate(int direction, Rect source, Rect rect) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                    int top = source.top;
                    int otherTop = rect.top;
                    // Down example: with source 0 to 10, a rect with top 5 and bottom 15 passes
                    // because 0 < 5 and 10 < 15. A rect with top 0 and bottom 15 fails because its
                    // top has not moved down.
                    if ((top < otherTop || source.bottom <= otherTop) && source.bottom < rect.bottom) {
                        return true;
                    }
                } else {
                    int left = source.left;
                    int otherLeft = rect.left;
                    if ((left < otherLeft || source.right <= otherLeft) && source.right < rect.right) {
                        return true;
                    }
                }
            } else {
                int bottom = source.bottom;
                int otherBottom = rect.bottom;
                if ((bottom > otherBottom || source.top >= otherBottom) && source.top > rect.top) {
                    return true;
                }
            }
        } else {
            int right = source.right;
            int otherRight = rect.right;
            if ((right > otherRight || source.left >= otherRight) && source.left > rect.left) {
                return true;
            }
        }
        return false;
    }

    public static int majorAxisDistance(int direction, Rect source, Rect rect) {
        int from;
        int to;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    }
                    from = rect.top;
                    to = source.bottom;
                } else {
                    from = rect.left;
                    to = source.right;
                }
            } else {
                from = source.top;
                to = rect.bottom;
            }
        } else {
            from = source.left;
            to = rect.right;
        }
        // Overlapping rects clamp to 0. Right example: source.right 100 with rect.left 130 gives
        // 30, and with rect.left 90 gives 0.
        return Math.max(0, from - to);
    }

    /**
     * Distance between the two rects' centres across the direction. Up and down compare horizontal
     * centres; left and right both fall through to the vertical comparison at the end.
     */
    public static int minorAxisDistance(int direction, Rect source, Rect rect) {
        if (direction != 17) {
            int left;
            int center;
            int otherLeft;
            if (direction == 33) {
                left = source.left;
                center = source.width() / 2 + left;
                otherLeft = rect.left;
                return Math.abs(center - (rect.width() / 2 + otherLeft));
            }
            if (direction != 66) {
                if (direction != 130) {
                    f70.a("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return 0;
                }
                left = source.left;
                center = source.width() / 2 + left;
                otherLeft = rect.left;
                return Math.abs(center - (rect.width() / 2 + otherLeft));
            }
        }
        int top = source.top;
        int center = source.height() / 2 + top;
        int otherTop = rect.top;
        // Halving truncates. Source top 0 with height 10 has centre 5, rect top 20 with height 6
        // has centre 23, so the result is 18.
        return Math.abs(center - (rect.height() / 2 + otherTop));
    }

    /**
     * Orders items by top ascending, then left, bottom and right, with reversed flipping only the
     * left and right comparisons. Items equal on all four edges compare as 0.
     */
    public static final class BeamComparator<T> implements Comparator<T> {
        /**
         * These scratch rects are overwritten on every compare, so one comparator must not run two
         * comparisons at the same time.
         */
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();
        public final boolean reversed;
        public final BoundsSource<T> boundsSource;

        public BeamComparator(boolean reversed, BoundsSource<T> boundsSource) {
            this.reversed = reversed;
            this.boundsSource = boundsSource;
        }

        @Override
        public final int compare(T t, T t2) {
            int i;
            BoundsSource source = (z32.a) this.boundsSource;
            source.getClass();
            // Each item is cast to i4, whose g writes its bounds into the scratch rect it is
            // given.
            i4 first = (i4) t;
            Rect firstRect = this.firstRect;
            first.g(firstRect);
            source.getClass();
            i4 second = (i4) t2;
            Rect secondRect = this.secondRect;
            second.g(secondRect);
            int firstTop = firstRect.top;
            int secondTop = secondRect.top;
            if (firstTop < secondTop) {
                return -1;
            }
            if (firstTop <= secondTop) {
                int firstLeft = firstRect.left;
                int secondLeft = secondRect.left;
                if (firstLeft < secondLeft) {
                    // Example: equal tops with lefts 10 and 20 give -1, or 1 when reversed. Every
                    // case that returns neither -1 nor 0 ends at the final return of 1.
                    if (!this.reversed) {
                        return -1;
                    }
                } else if (firstLeft > secondLeft) {
                    if (this.reversed) {
                        return -1;
                    }
                } else {
                    int firstBottom = firstRect.bottom;
                    int secondBottom = secondRect.bottom;
                    if (firstBottom < secondBottom) {
                        return -1;
                    }
                    if (firstBottom <= secondBottom) {
                        int firstRight = firstRect.right;
                        int secondRight = secondRect.right;
                        if (firstRight < secondRight) {
                            if (!this.reversed) {
                                return -1;
                            }
                        } else if (firstRight <= secondRight) {
                            i = 0;
                            return i;
                        } else if (this.reversed) {
                            return -1;
                        }
                    }
                }
            }
            i = 1;
            return i;
        }
    }

    /**
     * Declares no members; compare only casts the stored instance to z32.a.
     */
    public interface BoundsSource<T> {
    }
}
