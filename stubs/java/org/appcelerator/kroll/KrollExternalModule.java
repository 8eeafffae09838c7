// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
