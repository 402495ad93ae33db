/*
 * Lays out subclass widgets in a fixed grid. method_25426 resets the row counter, lets the
 * subclass add rows through addRow, and then adds a centered button 27 pixels above the bottom
 * that calls method_25419. Rendering draws the superclass content first and then the title,
 * centered at y 15.
 */
package dev.clearview.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4667;
import net.minecraft.class_5244;

/**
 * Auto-laying two-column options screen.
 */
public abstract class ClearViewOptionsScreen extends class_4667 {

    private int rows;

    protected ClearViewOptionsScreen(class_437 lastScreen, class_315 options, class_2561 title) {
        super(lastScreen, options, title);
    }

    /** Populate the form via {@link #addHeader} / {@link #addRow}. */
    protected abstract void addOptions();

    @Override
    protected void method_25426() {
        // Reset on every rebuild so rows restart at the top instead of continuing below the last
        // layout.
        rows = 0;
        addOptions();

        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419())
                .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20)
                .method_46431());
    }

    /** Section heading hook; headings are currently not drawn. */
    protected void addHeader(class_2561 text) {
    }

    /** One form row: a widget on the left and an optional one on the right. */
    protected void addRow(class_339 left, class_339 right) {
        // Rows sit 24 pixels apart, starting at a sixth of the height minus 12. For example, a
        // height of 240 puts row 0 at y 28 and row 2 at y 76.
        int y = this.field_22790 / 6 - 12 + rows * 24;
        left.method_48229(this.field_22789 / 2 - 155, y);
        method_37063(left);
        if (right != null) {
            right.method_48229(this.field_22789 / 2 + 5, y);
            method_37063(right);
        }
        rows++;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }
}
