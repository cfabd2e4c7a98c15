// Stand-in for the binding mapper of the library module com.stark.jigsaw: it has no binding layouts.
package com.stark.jigsaw;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
