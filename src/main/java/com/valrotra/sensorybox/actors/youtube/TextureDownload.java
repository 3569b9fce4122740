/*
 * Downloads an image from a link on a new background thread and decodes it into a Pixmap. It
 * copies that into a second Pixmap of either a requested size or the image's own size. Then, on
 * the GL thread, it turns the copy into a Texture and hands it to the actor given at construction.
 * Each call starts its own thread and returns at once, and a failed, empty or oversized download
 * delivers nothing to the actor.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.StreamUtils;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.youtube.components.IActorWithDownloadedTexture;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TextureDownload {
    private final String imageLink;
    private IActorWithDownloadedTexture actorWithDownloadedTexture;

    public TextureDownload(String imageLink, IActorWithDownloadedTexture imageActor){
        this.imageLink = imageLink;
        this.actorWithDownloadedTexture = imageActor;
    }

    /**
     * x and y place the copy in the new pixmap, and srcx and srcy offset it in the source; with a
     * size of 120 by 90 and srcy 11, source rows 11 to 100 fill the new pixmap.
     */
    public void downloadVideoThumbnail(final Size downloadedThumbnailSize, final int x, final int y, final int srcx, final int srcy){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole image must fit in this 200 KB (204,800 byte) buffer; a larger one
                // is reported as a failed download.
                byte[] bytes = new byte[200 * 1024];
                int byteCount = download(bytes, imageLink);

                // A count of zero stands for an error, an empty response or an image too big for
                // the buffer.
                if (byteCount != 0) {
                    Pixmap pixmap = new Pixmap(bytes, 0, byteCount);

                    Pixmap potPixmap;
                    if (downloadedThumbnailSize != null) {
                        potPixmap = new Pixmap(downloadedThumbnailSize.getWidth(),
                                downloadedThumbnailSize.getHeight(), pixmap.getFormat());

                        potPixmap.drawPixmap(pixmap, x, y, srcx, srcy, downloadedThumbnailSize.getWidth(), downloadedThumbnailSize.getHeight());
                        // The decoded source is freed as soon as its pixels have been copied.
                        pixmap.dispose();
                    } else {
                        // Without a requested size the copy keeps the source's full width and
                        // height.
                        potPixmap = new Pixmap(pixmap.getWidth(), pixmap.getHeight(), pixmap.getFormat());
                        potPixmap.drawPixmap(pixmap, x, y, srcx, srcy, pixmap.getWidth(), pixmap.getHeight());
                        pixmap.dispose();
                    }
                    // Textures must be created on the GL thread
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            Texture potTexture = new Texture(potPixmap);
                            actorWithDownloadedTexture.setActorTexture(potTexture);
                            // The Texture keeps its own copy of the pixels, so the pixmap can be
                            // freed here.
                            potPixmap.dispose();
                        }
                    });
                }
            }

            // Reads the response into data and returns how many bytes arrived, or 0 on any
            // failure.
            private int download(byte[] data, String connectionString) {

                InputStream input = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(connectionString).openConnection();
                    connection.setDoInput(true);
                    connection.setDoOutput(false);
                    connection.setUseCaches(true);
                    connection.connect();
                    input = connection.getInputStream();
                    int pos = 0;
                    while (true) {
                        // Each read fills only the space left after pos, the count of bytes read
                        // so far.
                        int n = input.read(data, pos, data.length - pos);
                        if (n == -1) {
                            return pos;
                        }
                        pos += n;
                        // A full buffer ends the read: the image fits only if the stream ends
                        // here, otherwise it counts as a failure.
                        if (pos == data.length) {
                            return input.read() == -1 ? pos : 0;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                } finally {
                    // Runs on every exit, including the returns inside the loop.
                    StreamUtils.closeQuietly(input);
                }
            }
        });
        thread.start();
    }
}
