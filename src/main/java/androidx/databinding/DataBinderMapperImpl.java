package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: it asks the program's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mobile.waao.DataBinderMapperImpl());
  }
}
