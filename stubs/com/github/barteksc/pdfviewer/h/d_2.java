package com.github.barteksc.pdfviewer.h;

/** Stand-in for the PDF viewer's page-change listener. */
public interface d_2 {
	void b(int page, int pageCount);
}
