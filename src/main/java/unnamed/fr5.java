package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A plugin-generated descriptor: the serial name and its elements, each with its optional flag. */
public final class fr5 implements os6 {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();
    public final int elementsCount;

    public fr5(String serialName, tp2 generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
    }

    @Override
    public int e() {
        return elementsCount;
    }

    /** addElement(name, isOptional). */
    public void j(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }
}
