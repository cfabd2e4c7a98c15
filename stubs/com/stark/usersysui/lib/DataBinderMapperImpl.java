// Stand-in for the binding mapper of the library module com.stark.usersysui.lib: it has no binding layouts.
package com.stark.usersysui.lib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
