// Stand-in for the binding mapper of the library module com.stark.usersys.lib: it has no binding layouts.
package com.stark.usersys.lib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
