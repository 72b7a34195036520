package unnamed;

/** The shrunk name of a coroutines marker symbol: a named object that stands for a special state. */
public final class jf7 {
    public final String symbol;

    public jf7(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + '>';
    }
}
