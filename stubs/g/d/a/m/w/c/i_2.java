package g.d.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in: the shortened name of Glide's CenterCrop.
 */
public class i_2 extends CenterCrop {
}
