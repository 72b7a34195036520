/*
 * Edit command that sets the composing region of an nw1 buffer from start and end, ordered so the
 * smaller end comes first. Equality and hashing use both ends.
 */
package unnamed;

public final class SetComposingRegionCommand implements kw1 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void a(nw1 buffer) {
        // When buffer.e() is true, d and e are reset to -1 before a new region is applied.
        if (buffer.e()) {
            buffer.d = -1;
            buffer.e = -1;
        }
        // Each end goes to f36.i with bounds 0 and buffer.a.a(). The smaller result goes first to
        // g, so start 4 and end 2 reach g as (2, 4) if f36.i returns them unchanged. Equal results
        // skip g.
        int i = f36.i(this.start, 0, buffer.a.a());
        int j = f36.i(this.end, 0, buffer.a.a());
        if (i != j) {
            if (i < j) {
                buffer.g(i, j);
            } else {
                buffer.g(j, i);
            }
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand)object;
        return this.start != setComposingRegionCommand.start ? false : this.end == setComposingRegionCommand.end;
    }

    public int hashCode() {
        // 31 * start + end, so (2, 5) gives 67.
        return this.start * 31 + this.end;
    }

    public String toString() {
        return pr2.a(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
