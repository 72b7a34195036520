package unnamed;

/** The base of {@link ThemeHolder}. */
public interface ThemeComponent {
}
