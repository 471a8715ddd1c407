// Stand-in for the WEBPlayer library (not served here): a video view with a thumbnail; tap plays or pauses, long press toggles full screen.
package net.webilisim.webplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView

class WEBPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val videoView = VideoView(context)
    @JvmField
    val thumbImageView = ImageView(context)
    private var home: ViewGroup? = null
    private var homeIndex = 0
    private var homeParams: ViewGroup.LayoutParams? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(thumbImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            if (videoView.isPlaying) videoView.pause() else {
                thumbImageView.visibility = View.GONE
                videoView.start()
                players.add(this)
            }
        }
        setOnLongClickListener {
            if (home == null) enterFullScreen() else exitFullScreen()
            true
        }
    }

    fun setUp(url: String, title: String) {
        contentDescription = title
        videoView.setVideoURI(Uri.parse(url))
        players.add(this)
    }

    private fun enterFullScreen() {
        val parent = parent as ViewGroup
        val decor = rootView as ViewGroup
        home = parent
        homeIndex = parent.indexOfChild(this)
        homeParams = layoutParams
        parent.removeView(this)
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        systemUiVisibility = SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION
        fullScreen = this
    }

    private fun exitFullScreen() {
        (parent as ViewGroup).removeView(this)
        home!!.addView(this, homeIndex, homeParams)
        home = null
        systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
        fullScreen = null
    }

    companion object {
        private val players = HashSet<WEBPlayer>()
        private var fullScreen: WEBPlayer? = null

        @JvmStatic
        fun backPress(): Boolean {
            fullScreen?.exitFullScreen() ?: return false
            return true
        }

        @JvmStatic
        fun releaseAllVideos() {
            fullScreen?.exitFullScreen()
            for (p in players) {
                p.videoView.stopPlayback()
                p.thumbImageView.visibility = View.VISIBLE
            }
            players.clear()
        }
    }
}
