/*
 * Fills the three data-source fields of a ForwardMessageDialog from providers. The constructor, or
 * create, stores one provider per dependency; injectMembers asks each provider for a value in a
 * fixed order and passes it to a static setter that writes the matching field directly. The fields
 * must therefore be reachable from this package, not private. The static setters can also be
 * called alone to set one field without touching the others.
 */
package trident.com.dialoga.apps.trident.ui.forward;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.SendableDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForwardMessageDialog_MembersInjector implements MembersInjector<ForwardMessageDialog> {
  // Each provider is asked for a value on every injectMembers call, so whether two dialogs share
  // an instance depends only on how the provider is bound.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<SendableDataSource> sendableDataSourceProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  public ForwardMessageDialog_MembersInjector(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<SendableDataSource> sendableDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider) {
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.sendableDataSourceProvider = sendableDataSourceProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
  }

  // Does the same as the constructor and keeps no cache, so each call returns a new injector.
  public static MembersInjector<ForwardMessageDialog> create(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<SendableDataSource> sendableDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider) {
    return new ForwardMessageDialog_MembersInjector(imContactListDataSourceProvider, sendableDataSourceProvider, groupMemberStatusDataSourceProvider);
  }

  @Override
  public void injectMembers(ForwardMessageDialog instance) {
    // The order is contact list, then sendable, then group member status; if one provider throws,
    // the fields after it stay unset.
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectSendableDataSource(instance, sendableDataSourceProvider.get());
    injectGroupMemberStatusDataSource(instance, groupMemberStatusDataSourceProvider.get());
  }

  // The annotation names the exact field this setter writes, so the link between setter and field
  // is kept in metadata and not only in the method name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog.imContactListDataSource")
  public static void injectImContactListDataSource(ForwardMessageDialog instance, IMContactListDataSource imContactListDataSource) {
    instance.imContactListDataSource = imContactListDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog.sendableDataSource")
  public static void injectSendableDataSource(ForwardMessageDialog instance, SendableDataSource sendableDataSource) {
    instance.sendableDataSource = sendableDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog.groupMemberStatusDataSource")
  public static void injectGroupMemberStatusDataSource(ForwardMessageDialog instance, GroupMemberStatusDataSource groupMemberStatusDataSource) {
    instance.groupMemberStatusDataSource = groupMemberStatusDataSource;
  }
}
