/*
 * The constructor registers the app's mapper once, and the merged base class looks layouts up
 * through it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler would generate it:
 * it hands every layout to the app's own mapper, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melbeto.jalrilio.ardraw.DataBinderMapperImpl());
  }
}
