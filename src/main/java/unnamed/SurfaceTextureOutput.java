/*
 * Exposes a TextureEntry's SurfaceTexture as an output Surface, creating the Surface lazily and
 * rebuilding it when surfaceInvalid is set. setSize stores the dimensions and passes them to the
 * texture's default buffer size. release detaches the SurfaceTexture, so later getSurface calls
 * return null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class SurfaceTextureOutput implements OutputSurface {
    public final @NonNull TextureEntry texture;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int width = 0, height = 0;
    public boolean surfaceInvalid = false;

    public SurfaceTextureOutput(@NonNull TextureEntry entry) {
        // The listener receives a reference to this object and is attached to the entry after the
        // texture is read.
        TrimMemoryListener listener = new TrimMemoryListener(this);
        texture = entry;
        surfaceTexture = entry.texture.surfaceTexture();
        entry.listener = listener;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final long getId() {
        return texture.id;
    }

    @Override
    public final Surface getSurface() {
        // After release, or once the texture itself has been released, no Surface is returned.
        if (surfaceTexture == null || surfaceTexture.isReleased()) return null;
        if (surface == null || surfaceInvalid) {
            // The old Surface is released before a new one wraps the same texture, so a stale
            // surface is not left alive.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            surface = new Surface(surfaceTexture);
            surfaceInvalid = false;
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.setDefaultBufferSize(width, height);
        }
    }

    @Override
    public final void release() {
        // Only clears this object's reference; the SurfaceTexture itself is not released here.
        surfaceTexture = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
