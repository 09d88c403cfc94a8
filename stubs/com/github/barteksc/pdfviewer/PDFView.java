package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Stand-in for the PDF viewer, a renderer: it opens the named asset, counts its pages with PDFBox
 * and reports them to the page-change listener. Nothing is drawn, so the display settings are
 * taken and ignored.
 */
public class PDFView extends View {
	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void useBestQuality(boolean enabled) {
	}

	public Configurator fromAsset(String assetName) {
		return new Configurator(assetName);
	}

	public void loadPages() {
		invalidate();
	}

	/** Settings apply at load(). */
	public class Configurator {
		private final String assetName;
		private int defaultPage;
		private OnPageChangeListener pageChangeListener;
		private String password;

		Configurator(String assetName) {
			this.assetName = assetName;
		}

		public Configurator enableSwipe(boolean enabled) {
			return this;
		}

		public Configurator swipeHorizontal(boolean enabled) {
			return this;
		}

		public Configurator enableDoubletap(boolean enabled) {
			return this;
		}

		public Configurator enableAnnotationRendering(boolean enabled) {
			return this;
		}

		public Configurator enableAntialiasing(boolean enabled) {
			return this;
		}

		public Configurator defaultPage(int page) {
			defaultPage = page;
			return this;
		}

		public Configurator onPageChange(OnPageChangeListener listener) {
			pageChangeListener = listener;
			return this;
		}

		public Configurator onPageScroll(OnPageScrollListener listener) {
			return this;
		}

		public Configurator password(String password) {
			this.password = password;
			return this;
		}

		/**
		 * Runs synchronously and draws nothing, only calling onPageChanged once with the default
		 * page and the page count; the library's load decodes and renders the document in the
		 * background.
		 */
		public void load() {
			try (InputStream in = getContext().getAssets().open(assetName);
					PDDocument document = Loader.loadPDF(in.readAllBytes(), password)) {
				if (pageChangeListener != null) {
					pageChangeListener.onPageChanged(defaultPage, document.getNumberOfPages());
				}
			} catch (IOException e) {
				Log.e("PDFView", "cannot load " + assetName, e);
			}
		}
	}
}
