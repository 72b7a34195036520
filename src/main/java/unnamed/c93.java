package unnamed;

/** The shrunk name of an int progression: first to last, by step. */
public final class c93 {
    public final int first;
    public final int last;
    public final int step;

    public c93(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
    }
}
