// Stand-in for the binding mapper of the library module stark.app.adbd: it has no binding layouts.
package stark.app.adbd;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
