// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): slant layouts (inner edges tilted).
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(count, theme, 0.12f);
    }
}
