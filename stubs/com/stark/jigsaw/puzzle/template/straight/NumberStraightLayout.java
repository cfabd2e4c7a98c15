// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): straight layouts (rows or columns of rectangles).
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(count, theme, 0);
    }
}
