// Stand-in for the binding mapper of the library module stark.ad.hw: it has no binding layouts.
package stark.ad.hw;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
