// Stand-in for the binding mapper of the library module com.stark.pdf.lib: it has no binding layouts.
package com.stark.pdf.lib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
