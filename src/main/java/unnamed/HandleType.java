package unnamed;

/** Which selection handle: the cursor. */
public enum HandleType {
    Cursor
}
