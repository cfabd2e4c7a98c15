// Stand-in for the binding mapper of the library module stark.ad.gromore: it has no binding layouts.
package stark.ad.gromore;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
