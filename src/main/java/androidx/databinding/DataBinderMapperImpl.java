/*
 * Registers the app's own binder mapper with the merged mapper in the constructor, so lookups
 * through this class also reach that mapper's layouts.
 */
package androidx.databinding;

/**
 * The app's merged binder mapper, which the data-binding compiler generates in a full Android
 * build: it hands DataBindingUtil the app's own mapper and the mappers that one lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.jalmevel.emtgapp.DataBinderMapperImpl());
    }
}
