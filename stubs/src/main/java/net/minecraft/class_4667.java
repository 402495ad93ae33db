// Stand-in for Minecraft's OptionsSubScreen (class_4667): keeps its parent and the options; closing goes back.
package net.minecraft;

public class class_4667 extends class_437 {
    protected final class_437 field_21335;
    protected final class_315 field_21336;

    public class_4667(class_437 lastScreen, class_315 options, class_2561 title) {
        super(title);
        field_21335 = lastScreen;
        field_21336 = options;
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(field_21335);
    }
}
