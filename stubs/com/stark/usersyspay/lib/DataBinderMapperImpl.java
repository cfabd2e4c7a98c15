// Stand-in for the binding mapper of the library module com.stark.usersyspay.lib: it has no binding layouts.
package com.stark.usersyspay.lib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
