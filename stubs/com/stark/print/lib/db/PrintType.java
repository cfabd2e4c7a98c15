// Stand-in for the maker's unserved print library (com.stark.print.lib): kinds of print records.
package com.stark.print.lib.db;

public enum PrintType {
    PDF
}
