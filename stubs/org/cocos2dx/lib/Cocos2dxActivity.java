/*
 * Stand-in for the engine's activity (the engine is not rebuilt here): it shows the GL view as
 * the content and runs GL-thread work at once, as there is no GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public abstract class Cocos2dxActivity extends Activity {

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public void initialization() {
        Cocos2dxGLSurfaceView view = onCreateView();
        Log.d("Cocos2dxActivity", "showing " + view.getClass().getSimpleName());
        setContentView(view);
    }

    /**
     * cocos2d-x's own activity queues the runnable onto its GL view's render thread rather than
     * running it in the caller.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
