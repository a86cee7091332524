// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAVideoEntity): a decoded
// animation. The stand-in does not decode SVGA movies, so an entity holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
