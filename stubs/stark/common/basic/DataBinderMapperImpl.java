// Stand-in for the binding mapper of the library module stark.common.basic: it has no binding layouts.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
