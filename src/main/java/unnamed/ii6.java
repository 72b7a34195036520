package unnamed;

/** The shrunk name of a view model that keeps whether its screen is started ({@code h}). */
public class ii6 {
    public boolean h;
}
