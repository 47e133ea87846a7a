// Stand-in for Matisse's engine.impl.GlideEngine: the thumbnail loader of Matisse's own grid. The
// system picker used by this stand-in draws its own thumbnails, so there is nothing for it to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
