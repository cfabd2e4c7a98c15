// Stand-in for the binding mapper of the library module androidx.databinding.library.baseAdapters: it has no binding layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
