// Stand-in for the binding mapper of the library module stark.ad.ks: it has no binding layouts.
package stark.ad.ks;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
