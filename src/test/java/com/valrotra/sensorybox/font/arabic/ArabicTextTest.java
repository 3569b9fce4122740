package com.valrotra.sensorybox.font.arabic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicTextTest {

    @Test
    public void leftToRightTextComesBackUnchanged() {
        assertEquals("Lights off 2", new ArabicText("Lights off 2").getCorrectArabicText());
    }

    @Test
    public void rightToLeftLinesAreReversedAndKeepTheirLatinRunsAndLineOrder() {
        // "\u05d0\u05d1 AB 12" shows as "AB 12 \u05d1\u05d0"; the second line is reversed on its own.
        assertEquals("AB 12 \u05d1\u05d0\n\u05d3\u05d2",
                new ArabicText().getArabicTextFrom("\u05d0\u05d1 AB 12\n\u05d2\u05d3"));
    }
}
