/*
 * Builds the render-option presets once, in the static initializer. Each option lambda runs
 * against a fresh RenderOptions through PresetBuilder.build, which sets locked and wraps the
 * options in a RenderingPreset. Three results are stored in fields (defaultPreset from
 * ParameterRenderOptions, compactPreset and verbosePreset); the other seven builds run without
 * their results being stored. ValueFormatter describes how a parameter list is punctuated, and
 * DefaultValueFormatter writes parentheses and comma separators with no placeholder text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class RenderingPresets {
    public static final RenderingPreset defaultPreset;
    public static final RenderingPreset compactPreset;
    public static final RenderingPreset verbosePreset;

    static {
        // All ten builds run when the class is first initialized. Each uses its own new
        // RenderOptions, so one lambda's settings do not carry into another preset.
        PresetBuilder.build(MinimalRenderOptions.INSTANCE);
        PresetBuilder.build(BasicRenderOptions.INSTANCE);
        PresetBuilder.build(ExtendedRenderOptions.INSTANCE);
        PresetBuilder.build(ModifierRenderOptions.INSTANCE);
        PresetBuilder.build(FullRenderOptions.INSTANCE);
        defaultPreset = PresetBuilder.build(ParameterRenderOptions.INSTANCE);
        PresetBuilder.build(ReturnTypeRenderOptions.INSTANCE);
        compactPreset = PresetBuilder.build(CompactRenderOptions.INSTANCE);
        verbosePreset = PresetBuilder.build(AnnotationRenderOptions.INSTANCE);
        PresetBuilder.build(SuperTypeRenderOptions.INSTANCE);
    }

    public abstract interface ValueFormatter {
        public abstract void appendSeparator(ValueParameter var1, int var2, int var3, StringBuilder var4);

        public abstract void appendOpenParen(StringBuilder var1);

        public abstract void appendCloseParen(StringBuilder var1);

        public abstract void appendPlaceholder(ValueParameter var1, StringBuilder var2);

        public static final class DefaultValueFormatter implements ValueFormatter {
            public static final DefaultValueFormatter INSTANCE = new DefaultValueFormatter();

            @Override
            public final void appendSeparator(ValueParameter valueParameter, int i, int i2, StringBuilder stringBuilder) {
                // A separator follows every parameter except the last. With i2 = 3, indexes 0 and
                // 1 append ", " and index 2 appends nothing.
                if (i != i2 - 1) {
                    stringBuilder.append(", ");
                }
            }

            @Override
            public final void appendOpenParen(StringBuilder stringBuilder) {
                stringBuilder.append("(");
            }

            @Override
            public final void appendCloseParen(StringBuilder stringBuilder) {
                stringBuilder.append(")");
            }

            /**
             * Writes nothing, so a parameter's placeholder adds no text under this formatter.
             */
            @Override
            public final void appendPlaceholder(ValueParameter valueParameter, StringBuilder stringBuilder) {
            }
        }
    }

    public static final class PresetBuilder {
        public static RenderingPreset build(Function1 function1) {
            RenderOptions renderOptions = new RenderOptions();
            // The lambda must accept a RenderOptions, since each option lambda casts its argument
            // to RenderOptionsBuilder. locked is set only after the lambda has applied its
            // changes.
            function1.invoke(renderOptions);
            renderOptions.locked = true;
            return new RenderingPreset(renderOptions);
        }
    }
}
