// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): builds the layouts for a piece count.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** type 0: slant, 1: straight; count 1..6 pieces has themes 0 .. 2^count - 1. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int type = 0; type < 2; type++) {
            for (int theme = 0; theme < 1 << count; theme++) layouts.add(getPuzzleLayout(type, count, theme));
        }
        return layouts;
    }
}
