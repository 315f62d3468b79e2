package com.zenritia.dianxin;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenritia.dianxin.databinding.PageVideoEyeOptsBindingImpl;
import com.zenritia.dianxin.databinding.PageVideoFilterOptsBindingImpl;
import com.zenritia.dianxin.databinding.PageVideoThinOptsBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelGenderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelNormalBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemCityBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEffectOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionIndexBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionTabBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemFilterOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemLabelAddBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemLabelNormalBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemMatchMetaBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemMessageBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemOtherCenterShowBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemPasterOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemTitleBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemPropertyOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemShareOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemThinOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemTransOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserCenterShowBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserHeaderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserHomeEmptyBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemVideoUserHeaderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemVideoUserHomeEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes through a private internal id, numbered 201 to 228
 * here, and checks each view's tag before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids in this class run from 201 to 228, which all fall in dispatch group 4 (201 to
   * 250). An id above 250 would land in a group the switch in getDataBinder does not list, and it
   * would get null.
   */
  private static final int LAYOUT_PAGEVIDEOEYEOPTS = 201;

  private static final int LAYOUT_PAGEVIDEOFILTEROPTS = 202;

  private static final int LAYOUT_PAGEVIDEOTHINOPTS = 203;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELGENDER = 204;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL = 205;

  private static final int LAYOUT_RECYCLERITEMCITY = 206;

  private static final int LAYOUT_RECYCLERITEMEFFECTOPT = 207;

  private static final int LAYOUT_RECYCLERITEMEMOTION = 208;

  private static final int LAYOUT_RECYCLERITEMEMOTIONINDEX = 209;

  private static final int LAYOUT_RECYCLERITEMEMOTIONTAB = 210;

  private static final int LAYOUT_RECYCLERITEMFILTEROPT = 211;

  private static final int LAYOUT_RECYCLERITEMLABELADD = 212;

  private static final int LAYOUT_RECYCLERITEMLABELNORMAL = 213;

  private static final int LAYOUT_RECYCLERITEMMATCHMETA = 214;

  private static final int LAYOUT_RECYCLERITEMMESSAGE = 215;

  private static final int LAYOUT_RECYCLERITEMOTHERCENTERSHOW = 216;

  private static final int LAYOUT_RECYCLERITEMPASTEROPT = 217;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEM = 218;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEMTITLE = 219;

  private static final int LAYOUT_RECYCLERITEMPROPERTYOPT = 220;

  private static final int LAYOUT_RECYCLERITEMSHAREOPT = 221;

  private static final int LAYOUT_RECYCLERITEMTHINOPT = 222;

  private static final int LAYOUT_RECYCLERITEMTRANSOPT = 223;

  private static final int LAYOUT_RECYCLERITEMUSERCENTERSHOW = 224;

  private static final int LAYOUT_RECYCLERITEMUSERHEADER = 225;

  private static final int LAYOUT_RECYCLERITEMUSERHOMEEMPTY = 226;

  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHEADER = 227;

  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY = 228;

  /**
   * Keyed by layout resource id, the value is the internal id. An absent key reads as 0, which
   * getDataBinder treats as not handled here. 228 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  /**
   * Handles internal ids 201 to 250. Each case builds its binding only when the view's tag names
   * the matching layout, and throws on any other tag. An id in range with no case falls through to
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PAGEVIDEOEYEOPTS: {
        // Calling equals on the literal keeps a null tag from throwing here, although
        // getDataBinder already rejects a null tag.
        if ("layout/page_video_eye_opts_0".equals(tag)) {
          return new PageVideoEyeOptsBindingImpl(component, view);
        }
        // A mismatch throws rather than returning null, so a view whose tag names another layout
        // is never given this binding class.
        throw new IllegalArgumentException("The tag for page_video_eye_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIDEOFILTEROPTS: {
        if ("layout/page_video_filter_opts_0".equals(tag)) {
          return new PageVideoFilterOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_filter_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIDEOTHINOPTS: {
        if ("layout/page_video_thin_opts_0".equals(tag)) {
          return new PageVideoThinOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_thin_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCHATCARDLABELGENDER: {
        if ("layout/recycler_item_chat_card_label_gender_0".equals(tag)) {
          return new RecyclerItemChatCardLabelGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_chat_card_label_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL: {
        if ("layout/recycler_item_chat_card_label_normal_0".equals(tag)) {
          return new RecyclerItemChatCardLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_chat_card_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCITY: {
        if ("layout/recycler_item_city_0".equals(tag)) {
          return new RecyclerItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEFFECTOPT: {
        if ("layout/recycler_item_effect_opt_0".equals(tag)) {
          return new RecyclerItemEffectOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_effect_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTION: {
        if ("layout/recycler_item_emotion_0".equals(tag)) {
          return new RecyclerItemEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTIONINDEX: {
        if ("layout/recycler_item_emotion_index_0".equals(tag)) {
          return new RecyclerItemEmotionIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion_index is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTIONTAB: {
        if ("layout/recycler_item_emotion_tab_0".equals(tag)) {
          return new RecyclerItemEmotionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMFILTEROPT: {
        if ("layout/recycler_item_filter_opt_0".equals(tag)) {
          return new RecyclerItemFilterOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_filter_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLABELADD: {
        if ("layout/recycler_item_label_add_0".equals(tag)) {
          return new RecyclerItemLabelAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_label_add is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLABELNORMAL: {
        if ("layout/recycler_item_label_normal_0".equals(tag)) {
          return new RecyclerItemLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMATCHMETA: {
        if ("layout/recycler_item_match_meta_0".equals(tag)) {
          return new RecyclerItemMatchMetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_match_meta is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMESSAGE: {
        if ("layout/recycler_item_message_0".equals(tag)) {
          return new RecyclerItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMOTHERCENTERSHOW: {
        if ("layout/recycler_item_other_center_show_0".equals(tag)) {
          return new RecyclerItemOtherCenterShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_other_center_show is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPASTEROPT: {
        if ("layout/recycler_item_paster_opt_0".equals(tag)) {
          return new RecyclerItemPasterOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_paster_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROFILEITEM: {
        if ("layout/recycler_item_profile_item_0".equals(tag)) {
          return new RecyclerItemProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROFILEITEMTITLE: {
        if ("layout/recycler_item_profile_item_title_0".equals(tag)) {
          return new RecyclerItemProfileItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_profile_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROPERTYOPT: {
        if ("layout/recycler_item_property_opt_0".equals(tag)) {
          return new RecyclerItemPropertyOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_property_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSHAREOPT: {
        if ("layout/recycler_item_share_opt_0".equals(tag)) {
          return new RecyclerItemShareOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_share_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTHINOPT: {
        if ("layout/recycler_item_thin_opt_0".equals(tag)) {
          return new RecyclerItemThinOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_thin_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTRANSOPT: {
        if ("layout/recycler_item_trans_opt_0".equals(tag)) {
          return new RecyclerItemTransOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_trans_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERCENTERSHOW: {
        if ("layout/recycler_item_user_center_show_0".equals(tag)) {
          return new RecyclerItemUserCenterShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_center_show is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERHEADER: {
        if ("layout/recycler_item_user_header_0".equals(tag)) {
          return new RecyclerItemUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERHOMEEMPTY: {
        if ("layout/recycler_item_user_home_empty_0".equals(tag)) {
          return new RecyclerItemUserHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_home_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOUSERHEADER: {
        if ("layout/recycler_item_video_user_header_0".equals(tag)) {
          return new RecyclerItemVideoUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY: {
        if ("layout/recycler_item_video_user_home_empty_0".equals(tag)) {
          return new RecyclerItemVideoUserHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_user_home_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids 229 to 250, which have no case.
    return null;
  }

  /**
   * Returns null when layoutId is not in the lookup table, which marks the layout as not handled
   * by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is unknown, so only positive internal ids go on to tag checking and
    // dispatch.
    if(localizedLayoutId > 0) {
      // The tag is checked once here, so every group method can assume it is non-null. A view with
      // no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one lookup method per group
      switch ((localizedLayoutId - 1) / 50) {
        // The group is (internal id - 1) / 50. For example, 201 gives 200 / 50 = 4 and 250 gives
        // 4, while 251 would give 5. Subtracting 1 keeps 50 in group 0 and 51 in group 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as it does for a
      // single view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag. 0 is never a valid layout id here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is passed through with no default, so an unknown id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the androidx base adapters mapper as a dependency, so the ids it knows are
    // resolved alongside this mapper's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the map is created only when getLayoutId first reads sKeys, not when the
   * outer class loads. 228 is an initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);
  }
}
