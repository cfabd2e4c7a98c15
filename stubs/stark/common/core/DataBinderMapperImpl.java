// Stand-in for the binding mapper of the library module stark.common.core: it has no binding layouts.
package stark.common.core;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
